package cn.belvalin.daoban.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A ViewHolder that keeps the view binding of its row.
 */
public class BindingViewHolder extends RecyclerView.ViewHolder {

    public final ViewBinding binding;

    /**
     * The binding's root becomes the holder's itemView, so the binding and the row always point at
     * the same views.
     */
    public BindingViewHolder(@NonNull ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ViewBinding getBinding() {
        return binding;
    }
}
