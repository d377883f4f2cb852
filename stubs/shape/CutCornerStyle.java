/* Stand-in for Material CutCornerTreatment: marks a cut (bevelled) corner. */
package shape;

import geometry.CornerStyle;

public class CutCornerStyle extends CornerStyle {
}
