/*
 * Builds a consent row: a check box whose state is passed to an optional OnCheckObserver, next to
 * a text in which two character ranges are recolored and made tappable. initView inflates the
 * layout and wires the check box. initData then styles the text, so it relies on protocolTv having
 * already been found. Tapping either range opens a PrivacyAndProtocolDialog, whose protocol and
 * privacy callbacks start ProtocolActivity or PrivacyActivity.
 */
package com.dralemex.sentence.business.page.ui.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dralemex.sentence.R;
import com.dralemex.sentence.business.dialog.PrivacyAndProtocolDialog;
import com.dralemex.sentence.business.page.ui.setting.PrivacyActivity;
import com.dralemex.sentence.business.page.ui.setting.ProtocolActivity;
import com.dralemex.top.crazy.core.mvp.base.component.view.AbsCrazyCoreComponentBaseLinearLayout;
import com.dralemex.top.crazy.core.mvp.utils.crazy.CrazyCoreUtils;

public class ItemPrivateProtocalView extends AbsCrazyCoreComponentBaseLinearLayout {
    private CheckBox protocolCk;
    private TextView protocolTv;

    /**
     * Kept as a field because the same SpannableString first gets color spans, then click spans,
     * and is set on the TextView after each pass.
     */
    private SpannableString spannableString;

    public ItemPrivateProtocalView(Context context) {
        super(context);
    }

    public ItemPrivateProtocalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemPrivateProtocalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        layoutInflater.inflate(R.layout.item_private_protocal, this);
        protocolTv = find(R.id.protocol_tv);
        protocolCk = find(R.id.protocal_ck);
        protocolCk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The observer is optional. Until setOnCheckObserver has been called, toggling
                // only changes the box itself.
                if (CrazyCoreUtils.isNotEmpty(observer)) {
                    observer.check(isChecked);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The span offsets below are fixed positions in this resource string. Every translation
        // must therefore be at least 17 characters long, or setSpan throws.
        spannableString = new SpannableString(getContext().getString(R.string.please_agree_privacy_service));
        ForegroundColorSpan colorSpan_privacy_policy = new ForegroundColorSpan(Color.parseColor("#BEC1CA"));
        ForegroundColorSpan colorSpan_service_policy = new ForegroundColorSpan(Color.parseColor("#BEC1CA"));

        // End offsets are exclusive, so the colored ranges are characters 4 through 9 and 11
        // through 16, and character 10 between them keeps the default color.
        spannableString.setSpan(colorSpan_privacy_policy, 4, 10, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(colorSpan_service_policy, 11, 17, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        protocolTv.setText(spannableString);

        // The click spans reuse the color ranges and flags, so the tappable areas match the
        // colored text exactly.
        spannableString.setSpan(new PrivacyClickSpan(), 4, 10, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ServiceClickSpan(), 11, 17, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        protocolTv.setText(spannableString);
        // Without LinkMovementMethod the TextView would not route touches to the ClickableSpans,
        // and tapping the colored text would do nothing.
        protocolTv.setMovementMethod(LinkMovementMethod.getInstance());

    }

    private void showProtocolDialog() {
        PrivacyAndProtocolDialog dialog = new PrivacyAndProtocolDialog(getContext(), true);
        // Only onProtocol and onPrivacy act. Cancel and confirm close nothing beyond the dialog
        // and leave the check box as it was.
        dialog.setOnDialogClickListener(new PrivacyAndProtocolDialog.OnDialogClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {

            }

            @Override
            public void onProtocol() {
                getContext().startActivity(new Intent(getContext(), ProtocolActivity.class));
            }

            @Override
            public void onPrivacy() {
                getContext().startActivity(new Intent(getContext(), PrivacyActivity.class));
            }
        });

        dialog.show();
    }

    public void setOnCheckObserver(OnCheckObserver observer) {
        this.observer = observer;
    }

    /**
     * Null until setOnCheckObserver runs. The check-box listener tests it before each call.
     */
    private OnCheckObserver observer;

    public interface OnCheckObserver {
        void check(boolean isChecked);
    }

    public class PrivacyClickSpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {

            showProtocolDialog();

        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Not calling super skips the default link styling: the paint color is left alone, so
            // the ForegroundColorSpan color shows, and the underline is turned off.
            ds.setUnderlineText(false);
        }
    }

    public class ServiceClickSpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            // Both spans open the same dialog, and the user picks the protocol or privacy page
            // from there.
            showProtocolDialog();
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }
}
