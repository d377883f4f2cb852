package app.base;

import common.BaseComponent;

/**
 * Abstract shared base for fragments; it adds nothing beyond BaseComponent.
 */
public abstract class BaseFragment extends BaseComponent {
}
