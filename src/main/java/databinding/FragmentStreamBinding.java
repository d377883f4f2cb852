package databinding;

/**
 * The views of fragment_stream; StreamFragment fills the fields after the lookups.
 */
public final class FragmentStreamBinding {
	public Object root;
	public Object cookie;
	public Object drmButton;
	public Object drmLicense;
	public Object origin;
	public Object play;
	public Object referer;
	public Object uaButton;
	public Object url;

	/** kind: the caller's tag (0); it holds no state. */
	public FragmentStreamBinding(int kind) {
	}
}
