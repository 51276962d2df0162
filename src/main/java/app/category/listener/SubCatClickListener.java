/*
 * Callback that receives a tapped SubCat, its position and SubCatAdapter's categoryId.
 */
package app.category.listener;

import com.velridor.beautytips.pojo.SubCat;

public interface SubCatClickListener {

    void onItemClick(SubCat subCat, Integer position, String category);
}
