package app.base;

import androidx.fragment.app.s_2;

/**
 * Abstract shared base for fragments; it adds nothing beyond the Fragment stand-in s_2.
 */
public abstract class BaseFragment extends s_2 {
}
