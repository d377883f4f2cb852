/*
 * Reacts to a pick in the user-agent drop-down by storing its position on the fragment. Only when
 * the pick is the custom entry does it build a dialog from the text-input layout, pre-filled with
 * any earlier custom value. The dialog's Ok button hands the field to UserAgentDialogListener to
 * save, and its Cancel button closes without saving.
 */
package app.streams;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.player.IdResources;
import app.player.LayoutResources;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AlertController;
import holders.ViewPair;
import util.Utils;

public final class UserAgentSelectListener implements AdapterView.OnItemClickListener {
  public final StreamFragment fragment;

  public UserAgentSelectListener(StreamFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    fragment.selectedUserAgentIndex = position;
    if (position == fragment.customUserAgentIndex) {
      AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
      builder.setTitle("Custom UserAgent");
      // The fragment's inflater is fetched once and cached on the fragment, so later picks reuse
      // it.
      LayoutInflater layoutInflater = fragment.layoutInflater;
      if (layoutInflater == null) {
        layoutInflater = fragment.onGetLayoutInflater(null);
        fragment.layoutInflater = layoutInflater;
      }
      View inputView = layoutInflater.inflate(LayoutResources.layout_text_input, null, false);
      int inputId = IdResources.text_input_edit_text;
      TextInputEditText textInputEditText = (TextInputEditText) Utils.findChildViewById(inputView, inputId);
      if (textInputEditText == null) {
        String name = inputView.getResources().getResourceName(inputId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
      }
      TextInputLayout rootView = (TextInputLayout) inputView;
      ViewPair binding = new ViewPair(rootView, textInputEditText);
      // Null means no custom value has been saved yet, so the field is left as inflated.
      String userAgent = fragment.userAgent;
      if (userAgent != null) {
        textInputEditText.setText(userAgent);
      }
      builder.setView(rootView);
      AlertController.AlertParams alertParams = builder.params;
      alertParams.negativeText = "Cancel";
      // With no listener, Cancel only dismisses the dialog, and fragment.userAgent keeps its
      // previous value.
      alertParams.negativeListener = null;
      UserAgentDialogListener dialogListener = new UserAgentDialogListener(fragment, binding);
      alertParams.positiveText = "Ok";
      alertParams.positiveListener = dialogListener;
      builder.create().show();
    }
  }
}
