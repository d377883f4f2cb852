package d5;

import java.util.AbstractList;

/** Stand-in for Guava ImmutableList of Integer: a fixed list of ints. */
public final class Q_2 extends AbstractList<Integer> {
	private final int[] values;

	public Q_2(int... values) {
		this.values = values.clone();
	}

	@Override
	public Integer get(int index) {
		return values[index];
	}

	@Override
	public int size() {
		return values.length;
	}
}
