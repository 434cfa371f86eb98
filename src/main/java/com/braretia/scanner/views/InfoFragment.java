/*
 * Shows one scanned product's details and whether it is valid, then hands control back through an
 * IInfoRoutable when the user dismisses. The product arrives as a Parcelable in the fragment
 * arguments and is read in onAttach, before any view exists. onViewCreated then fills the views
 * bound by InfoFragment$$ViewBinder, and InfoFragment$$Icepick keeps productInfo across state
 * saves. The router must be set through setFragmentRoutable before the dismiss button is clicked.
 */
package com.braretia.scanner.views;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.braretia.R;
import com.braretia.base.BaseFragment;
import com.braretia.data.api.models.ProductInfo;
import com.braretia.scanner.routers.IInfoRoutable;

import icepick.State;

public class InfoFragment extends BaseFragment<IInfoRoutable> {

    /**
     * Argument key under which the caller must put the ProductInfo Parcelable.
     */
    public static final String KEY_BUNDLE_PRODUCT_INFO = "product_info";
    @State ProductInfo productInfo;

    @BindView(R.id.product_code) TextView productCode;
    @BindView(R.id.description) TextView description;
    @BindView(R.id.category) TextView category;
    @BindView(R.id.dismiss_btn) Button dismissBtn;

    @BindView(R.id.valid_flag) TextView validFlag;

    @BindColor(R.color.success) int successColor;
    @BindColor(R.color.error) int errorColor;

    /**
     * Set only through setFragmentRoutable. onDismissClicked calls it without a null check.
     */
    private IInfoRoutable infoRoutable;

    @Override
    protected String setTag() {
        return InfoFragment.class.getSimpleName();
    }

    /**
     * Nothing is injected for this screen.
     */
    @Override
    protected void inject() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Arguments are mandatory. Without a Bundle there is no product to show, so the fragment
        // fails at once with a RuntimeException.
        Bundle bundle = getArguments();
        if (bundle == null) {
            throw new RuntimeException("Movement parse error");
        }
        productInfo = bundle.getParcelable(KEY_BUNDLE_PRODUCT_INFO);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_info, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null code hides the three detail rows, but the validity flag below is still shown. For
        // example, a product with a null code and isValid false shows only the invalid text and
        // the cross.
        if (productInfo.code == null) {
            productCode.setVisibility(View.GONE);
            description.setVisibility(View.GONE);
            category.setVisibility(View.GONE);
        } else {
            productCode.setText(productInfo.code);
            description.setText(productInfo.description);
            category.setText(productInfo.category);
        }
        // The valid and invalid branches differ only in text, color and top icon (tick or cross).
        if (productInfo.isValid) {
            validFlag.setText(R.string.validity_valid);
            validFlag.setTextColor(successColor);
            // From API 17 the relative variant is used so start and end follow the layout
            // direction. Only the top slot is set, so both calls place the icon the same way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                validFlag.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                        ContextCompat.getDrawable(
                                getContext(), R.drawable.icon_tick), null, null);
            } else {
                validFlag.setCompoundDrawablesWithIntrinsicBounds(null,
                        ContextCompat.getDrawable(
                                getContext(), R.drawable.icon_tick), null, null);
            }
        } else {
            validFlag.setTextColor(errorColor);
            validFlag.setText(R.string.validity_invalid);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                validFlag.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                        ContextCompat.getDrawable(
                                getContext(), R.drawable.icon_cross), null, null);
            } else {
                validFlag.setCompoundDrawablesWithIntrinsicBounds(null,
                        ContextCompat.getDrawable(
                                getContext(), R.drawable.icon_cross), null, null);
            }
        }

    }

    @Override
    public void setFragmentRoutable(IInfoRoutable routable) {
        infoRoutable = routable;
    }

    @OnClick(R.id.dismiss_btn)
    void onDismissClicked() {
        // Navigation is left to the router; the fragment does not remove itself.
        infoRoutable.dismissInfo();
    }

}
