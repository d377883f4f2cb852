/*
 * Groups one grid item's row and column start, end and span, its per-track spans and its insets
 * into public final fields that the constructor sets once.
 */
package app.layout;

import grid.GridInsets;

public final class GridSpec {
   public final int rowStart;
   public final int[] spans;
   public final int columnStart;
   public final int rowEnd;
   public final int columnEnd;
   public final int rowSpan;
   public final int columnSpan;
   public final GridInsets insets;

   /**
    * Arguments come in a different order from the fields, with columnStart before spans, so
    * callers must follow this signature. The spans array is kept by reference, not copied, so
    * later writes to it by the caller show through.
    */
   public GridSpec(int rowStart, int columnStart, int[] spans, int rowEnd, int columnEnd, int rowSpan, int columnSpan, GridInsets insets) {
      this.rowStart = rowStart;
      this.spans = spans;
      this.columnStart = columnStart;
      this.rowEnd = rowEnd;
      this.columnEnd = columnEnd;
      this.rowSpan = rowSpan;
      this.columnSpan = columnSpan;
      this.insets = insets;
   }
}
