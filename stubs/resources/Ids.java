/* Stand-in for Material R.id: the checked-icon layer of the card's foreground. Any id but View.NO_ID (-1),
 * which the other layers have. */
package resources;

public final class Ids {
	public static int mtrl_card_checked_layer_id = 1;
}
