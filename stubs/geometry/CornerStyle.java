/* Stand-in for Material CornerTreatment: a square corner; subclasses mark rounded and cut ones. */
package geometry;

public class CornerStyle {
}
