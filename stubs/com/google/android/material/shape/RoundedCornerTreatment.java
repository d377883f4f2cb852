/* Stand-in for Material RoundedCornerTreatment: marks a rounded corner. */
package com.google.android.material.shape;

public class RoundedCornerTreatment extends CornerTreatment {
}
