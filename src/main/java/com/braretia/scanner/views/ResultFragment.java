/*
 * Shows the outcome of a scan check and returns to the scanner through an IResultsRoutable on
 * dismiss. The pass flag and an optional message come from the fragment arguments in onAttach. On
 * success, onViewCreated leaves the layout as inflated; on failure, it switches the title, message
 * and icon to the error look. ResultFragment$$Icepick keeps isSuccess across state saves, but not
 * serverMessage.
 */
package com.braretia.scanner.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.braretia.R;
import com.braretia.base.BaseFragment;
import com.braretia.scanner.routers.IResultsRoutable;

import icepick.State;

public class ResultFragment extends BaseFragment<IResultsRoutable> {

    /**
     * Argument keys for a boolean pass flag and the message text.
     */
    public static final String KEY_BUNDLE_RESULT = "scan_result";
    public static final String KEY_BUNDLE_MSG = "server_message";

    @BindView(R.id.result_title) TextView title;
    @BindView(R.id.result_icon) ImageView icon;
    @BindView(R.id.result_message) TextView message;
    @BindView(R.id.dismiss_btn) Button dismissBtn;

    @BindDrawable(R.drawable.icon_cross) Drawable cross;
    @BindColor(R.color.error) int errorColor;

    @BindString(R.string.prompt_product_validation) String invalidTitle;
    @BindString(R.string.validity_invalid) String invalidMsg;

    private IResultsRoutable routable;
    @State boolean isSuccess;
    private String serverMessage;

    @Override
    protected String setTag() {
        return ResultFragment.class.getSimpleName();
    }

    @Override
    public void setFragmentRoutable(IResultsRoutable routable) {
        this.routable = routable;
    }

    @Override
    protected void inject() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle == null) {
            throw new RuntimeException("Scan Result Unknown");
        }
        // Missing values default to success and an empty message, so a Bundle with neither key
        // shows the plain success layout.
        isSuccess = bundle.getBoolean(KEY_BUNDLE_RESULT, true);
        serverMessage = bundle.getString(KEY_BUNDLE_MSG, "");
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_result, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only failure changes the views, so the success look must come from the layout itself.
        if (!isSuccess) {
            title.setTextColor(errorColor);
            title.setText(invalidTitle);
            message.setTextColor(errorColor);
            // For example, a server message "Expired" gives invalidMsg, a newline, then
            // "(expired)". An empty message shows invalidMsg alone.
            if (serverMessage.isEmpty()) {
                message.setText(invalidMsg);
            } else {
                message.setText(String.format("%s\n(%s)", invalidMsg, serverMessage.toLowerCase()));
            }
            icon.setImageDrawable(cross);
        }
    }


    @OnClick(R.id.dismiss_btn)
    protected void onClickToDismiss() {
        // Relies on setFragmentRoutable having been called; the router decides which screen
        // follows.
        routable.dismissResult();
    }

}
