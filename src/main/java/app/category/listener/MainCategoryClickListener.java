/*
 * Callback that receives a tapped main category's id and name from MainCategoryAdapter.
 */
package app.category.listener;

public interface MainCategoryClickListener {

    void onItemClick(int id, String catname);
}
