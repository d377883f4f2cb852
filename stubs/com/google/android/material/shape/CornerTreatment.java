/* Stand-in for Material CornerTreatment: a square corner; subclasses mark rounded and cut ones. */
package com.google.android.material.shape;

public class CornerTreatment {
}
