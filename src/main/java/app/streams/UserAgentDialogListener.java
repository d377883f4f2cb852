/*
 * Handles the Ok button of the custom user-agent dialog by copying the text field's current
 * contents into the fragment's userAgent field.
 */
package app.streams;

import android.content.DialogInterface;

import com.google.android.material.textfield.TextInputEditText;

import holders.ViewPair;

public final class UserAgentDialogListener implements DialogInterface.OnClickListener {
  public final StreamFragment fragment;

  public final ViewPair binding;

  public UserAgentDialogListener(StreamFragment fragment, ViewPair binding) {
    this.fragment = fragment;
    this.binding = binding;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // The pair's second view is the dialog's text field.
    fragment.userAgent = ((TextInputEditText) binding.second).getText().toString();
  }
}
