/* Stand-in for Material RoundedCornerTreatment: marks a rounded corner. */
package shape;

import geometry.CornerStyle;

public class RoundedCornerStyle extends CornerStyle {
}
