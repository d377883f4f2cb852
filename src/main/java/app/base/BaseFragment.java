package app.base;

import androidx.fragment.app.Fragment;

/**
 * Abstract shared base for fragments; it adds nothing beyond the Fragment stand-in.
 */
public abstract class BaseFragment extends Fragment {
}
