/*
 * Binds the activity_address layout, giving access to a title bar, three text inputs for address,
 * name and phone number, an area row and two area text views. inflate hands off to bind, which
 * checks each view id in turn and throws on the first one not found. Callers therefore get either
 * a fully populated binding or an exception.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.ui.view.CommonTitle;

public final class ActivityAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonTitle commonTitle;

    @NonNull
    public final EditText etAddress;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPhoneNum;

    @NonNull
    public final RelativeLayout layoutArea;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TextView tvAreaText;

    /**
     * Only bind calls this constructor, after every lookup has returned a non-null view.
     */
    private ActivityAddressBinding(@NonNull LinearLayout rootView, @NonNull CommonTitle commonTitle,
            @NonNull EditText etAddress, @NonNull EditText etName, @NonNull EditText etPhoneNum,
            @NonNull RelativeLayout layoutArea, @NonNull TextView tvArea,
            @NonNull TextView tvAreaText) {
        this.rootView = rootView;
        this.commonTitle = commonTitle;
        this.etAddress = etAddress;
        this.etName = etName;
        this.etPhoneNum = etPhoneNum;
        this.layoutArea = layoutArea;
        this.tvArea = tvArea;
        this.tvAreaText = tvAreaText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false whatever the flag says; attaching is done by hand
        // below, so bind receives the layout's own root.
        View root = inflater.inflate(R.layout.activity_address, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddressBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so it still holds the failing id when control breaks out of
        // the labeled block.
        int id;
        missingId: {
            id = R.id.common_title;
            CommonTitle commonTitle = rootView.findViewById(id);
            if (commonTitle == null) {
                break missingId;
            }

            id = R.id.et_address;
            EditText etAddress = rootView.findViewById(id);
            if (etAddress == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_phone_num;
            EditText etPhoneNum = rootView.findViewById(id);
            if (etPhoneNum == null) {
                break missingId;
            }

            // The generic findViewById result is cast on assignment, so a view of another type
            // under this id would throw a ClassCastException here.
            id = R.id.layout_area;
            RelativeLayout layoutArea = rootView.findViewById(id);
            if (layoutArea == null) {
                break missingId;
            }

            id = R.id.tv_area;
            TextView tvArea = rootView.findViewById(id);
            if (tvArea == null) {
                break missingId;
            }

            id = R.id.tv_area_text;
            TextView tvAreaText = rootView.findViewById(id);
            if (tvAreaText == null) {
                break missingId;
            }

            // Casting the root assumes the layout's top-level element is a LinearLayout.
            return new ActivityAddressBinding((LinearLayout) rootView, commonTitle, etAddress,
                    etName, etPhoneNum, layoutArea, tvArea, tvAreaText);
        }
        // getResourceName gives the package-qualified name, one ending in id/et_name for example,
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
