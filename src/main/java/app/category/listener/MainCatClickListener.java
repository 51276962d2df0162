/*
 * Callback that receives a tapped MainCat and its row position from MainCatAdapter.
 */
package app.category.listener;

import com.velridor.beautytips.pojo.MainCat;

public interface MainCatClickListener {

    void onItemClick(MainCat mainCat, Integer position);
}
