// Stub: small working replacement for AnyLayer's DialogLayer (not served): the content view shown in a Dialog
// window with gravity, dim, cancel rules and click handlers.
package per.goweii.anylayer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class DialogLayer extends Layer {

    private static final float DIM_DEFAULT = 0.6f;

    private final Context context;
    private int contentRes;
    private View contentView;
    private int gravity = Gravity.CENTER;
    private float dimAmount = 0f;
    private boolean cancelableOnTouchOutside = true;
    private boolean cancelableOnClickKeyBack = true;
    private final SparseArray<OnClickListener> clickListeners = new SparseArray<>();
    private Dialog dialog;
    private boolean initialized;
    private boolean showing;
    private boolean dismissingNotified;

    public DialogLayer(Context context) {
        this.context = context;
    }

    public DialogLayer contentView(int layoutRes) {
        this.contentRes = layoutRes;
        return this;
    }

    public DialogLayer contentView(View view) {
        this.contentView = view;
        return this;
    }

    public DialogLayer gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public DialogLayer backgroundDimDefault() {
        this.dimAmount = DIM_DEFAULT;
        return this;
    }

    public DialogLayer cancelableOnTouchOutside(boolean cancelable) {
        this.cancelableOnTouchOutside = cancelable;
        return this;
    }

    public DialogLayer cancelableOnClickKeyBack(boolean cancelable) {
        this.cancelableOnClickKeyBack = cancelable;
        return this;
    }

    public DialogLayer onInitialize(OnInitialize onInitialize) {
        if (onInitialize != null) {
            initializes.add(onInitialize);
        }
        return this;
    }

    public DialogLayer bindData(DataBinder binder) {
        if (binder != null) {
            dataBinders.add(binder);
        }
        return this;
    }

    public DialogLayer onShowListener(OnShowListener listener) {
        if (listener != null) {
            showListeners.add(listener);
        }
        return this;
    }

    public DialogLayer onDismissListener(OnDismissListener listener) {
        if (listener != null) {
            dismissListeners.add(listener);
        }
        return this;
    }

    public DialogLayer onVisibleChangeListener(OnVisibleChangeListener listener) {
        if (listener != null) {
            visibleChangeListeners.add(listener);
        }
        return this;
    }

    /**
     * A click on any of these views dismisses the layer.
     */
    public DialogLayer onClickToDismiss(int... viewIds) {
        for (int id : viewIds) {
            clickListeners.put(id, (layer, view) -> layer.dismiss());
        }
        return this;
    }

    /**
     * A click on any of these views goes to the listener, which decides whether to dismiss the layer.
     */
    public DialogLayer onClickToDismiss(OnClickListener listener, int... viewIds) {
        for (int id : viewIds) {
            clickListeners.put(id, listener);
        }
        return this;
    }

    @Override
    public View getView() {
        return contentView;
    }

    @Override
    public boolean isShow() {
        return showing;
    }

    @Override
    public void show() {
        if (showing) {
            return;
        }
        if (dialog == null) {
            createDialog();
        }
        if (!initialized) {
            initialized = true;
            for (OnInitialize i : initializes) {
                i.onInit(this);
            }
        }
        for (DataBinder b : dataBinders) {
            b.bindData(this);
        }
        for (OnShowListener l : showListeners) {
            l.onShowing(this);
        }
        showing = true;
        dialog.show();
        for (OnShowListener l : showListeners) {
            l.onShown(this);
        }
        for (OnVisibleChangeListener l : visibleChangeListeners) {
            l.onShow(this);
        }
    }

    private void createDialog() {
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(contentRes, new FrameLayout(context), false);
        }
        for (int i = 0; i < clickListeners.size(); i++) {
            final OnClickListener listener = clickListeners.valueAt(i);
            View v = contentView.findViewById(clickListeners.keyAt(i));
            if (v != null) {
                v.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onClick(DialogLayer.this, view);
                    }
                });
            }
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(gravity);
            ViewGroup.LayoutParams lp = contentView.getLayoutParams();
            int height = lp != null && lp.height == ViewGroup.LayoutParams.MATCH_PARENT
                    ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
            if (dimAmount > 0) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setDimAmount(dimAmount);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        dialog.setCancelable(cancelableOnClickKeyBack);
        dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
        // Back key and outside touches close the Dialog directly; they end the same way as dismiss().
        dialog.setOnCancelListener(d -> {
            if (showing && !dismissingNotified) {
                dismissingNotified = true;
                for (OnDismissListener l : dismissListeners) {
                    l.onDismissing(DialogLayer.this);
                }
            }
        });
        dialog.setOnDismissListener(d -> onDialogGone());
    }

    @Override
    public void dismiss() {
        if (!showing) {
            return;
        }
        if (!dismissingNotified) {
            dismissingNotified = true;
            for (OnDismissListener l : dismissListeners) {
                l.onDismissing(this);
            }
        }
        dialog.dismiss();
    }

    private void onDialogGone() {
        if (!showing) {
            return;
        }
        showing = false;
        dismissingNotified = false;
        for (OnDismissListener l : dismissListeners) {
            l.onDismissed(this);
        }
        for (OnVisibleChangeListener l : visibleChangeListeners) {
            l.onDismiss(this);
        }
    }
}
