// Stub: small working replacement for AnyLayer's Layer (not served): a shown piece of UI with its listeners.
package per.goweii.anylayer;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class Layer {

    public interface OnInitialize {
        void onInit(Layer layer);
    }

    public interface DataBinder {
        void bindData(Layer layer);
    }

    public interface OnClickListener {
        void onClick(Layer layer, View view);
    }

    public interface OnShowListener {
        void onShowing(Layer layer);

        void onShown(Layer layer);
    }

    public interface OnDismissListener {
        void onDismissing(Layer layer);

        void onDismissed(Layer layer);
    }

    public interface OnVisibleChangeListener {
        void onShow(Layer layer);

        void onDismiss(Layer layer);
    }

    protected final List<OnInitialize> initializes = new ArrayList<>();
    protected final List<DataBinder> dataBinders = new ArrayList<>();
    protected final List<OnShowListener> showListeners = new ArrayList<>();
    protected final List<OnDismissListener> dismissListeners = new ArrayList<>();
    protected final List<OnVisibleChangeListener> visibleChangeListeners = new ArrayList<>();

    public abstract void show();

    public abstract void dismiss();

    public abstract boolean isShow();

    /**
     * The root view of the layer's content, or null before the first show().
     */
    public abstract View getView();

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View root = getView();
        return root == null ? null : (V) root.findViewById(id);
    }
}
