/* Stand-in for Material CutCornerTreatment: marks a cut (bevelled) corner. */
package com.google.android.material.shape;

public class CutCornerTreatment extends CornerTreatment {
}
