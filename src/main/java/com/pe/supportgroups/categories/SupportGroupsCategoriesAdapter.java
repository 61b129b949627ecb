/*
 * Renders support group categories as list rows, each showing an icon glyph tinted with the
 * category's color resource, the category name and a separator line that is hidden on the last
 * row. Tapping a row passes its category to the Listener given at construction. The list stays
 * empty until setCategoriesList is called; that method moves the featured category to the top,
 * keeps the list and redraws every row.
 */
package com.pe.supportgroups.categories;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.RalrolixAdapter;
import com.pe.databinding.ListItemSupportGroupCategorieBinding;
import com.pe.datamanager.miniservices.appointments.model.VirtualSupportGroupCategory;

import java.io.Serializable;
import java.util.List;

public class SupportGroupsCategoriesAdapter extends RalrolixAdapter<SupportGroupsCategoriesAdapter.SupportGroupsCategoriesHolder> {

    public static class SupportGroupsCategoriesHolder extends RecyclerView.ViewHolder {
        final ListItemSupportGroupCategorieBinding binding;

        public SupportGroupsCategoriesHolder(@NonNull View itemView, ListItemSupportGroupCategorieBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    /**
     * Serializable so the fragment can store it in its arguments bundle.
     */
    public interface Listener extends Serializable {
        void onClickCategory(VirtualSupportGroupCategory category);
    }

    private final Listener listener;
    private List<VirtualSupportGroupCategory> categories;

    public SupportGroupsCategoriesAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull SupportGroupsCategoriesHolder holder, int position) {
        // Indexing works because RecyclerView asks only for positions below getItemCount, which is
        // zero until a list is set.
        VirtualSupportGroupCategory categorie = categories.get(position);
        holder.binding.categoryIcon.setText(categorie.getAppointmentTypeCategoryIconUnicode());
        holder.binding.categoryName.setText(categorie.getAppointmentTypeCategoryName());
        holder.binding.container.setOnClickListener(view -> listener.onClickCategory(categorie));
        Context context = holder.binding.getRoot().getContext();
        if (context != null) {
            // The icon color holds a color resource id, filled in by the listener before the
            // response reaches the screen, so it must be resolved through the resources.
            holder.binding.categoryIcon.setTextColor(context.getResources().getColor(categorie.getAppointmentTypeCategoryIconColor(), context.getTheme()));
        }
        // Both branches are needed because holders are recycled; INVISIBLE keeps the separator's
        // space so the last row keeps the same height as the others.
        if (position == categories.size() - 1) {
            holder.binding.separatorView.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.separatorView.setVisibility(View.VISIBLE);
        }

    }

    @NonNull
    @Override
    public SupportGroupsCategoriesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemSupportGroupCategorieBinding binding = ListItemSupportGroupCategorieBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new SupportGroupsCategoriesHolder(binding.getRoot(), binding);

    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    /**
     * Reorders the given list in place, so it must be non-null and modifiable. Only the first
     * featured match moves; an index of 0 or -1 means no move. Example: ids [1, 2, 3, 4] become
     * [3, 1, 2, 4].
     */
    public void setCategoriesList(List<VirtualSupportGroupCategory> categories) {
        int featuredCategoryPosition = -1;
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getAppointmentTypeCategoryId() == SupportGroupsCategoriesData.FEATURED_CATEGORY_ID) {
                featuredCategoryPosition = i;
                break;
            }
        }
        if (featuredCategoryPosition > 0) {
            VirtualSupportGroupCategory featuredCategorie = categories.get(featuredCategoryPosition);
            categories.remove(featuredCategoryPosition);
            categories.add(0, featuredCategorie);
        }
        this.categories = categories;
        notifyDataSetChanged();
    }

}
