/*
 * Callback that receives a sub-category's name, message and position from SubCategoryAdapter.
 */
package app.category.listener;

public interface SubCategoryClickListener {

    void onItemClick(String subcat, String message, Integer position);
}
