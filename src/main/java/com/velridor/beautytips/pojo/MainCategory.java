/*
 * Category holder with a name, numeric id and subcategory list; getters and setters cover only
 * name and id, and the list starts null.
 */
package com.velridor.beautytips.pojo;

import java.util.List;

public class MainCategory {

    public List<SubCategory> subCategories;
    public String catname;

    public int id;

    public MainCategory() {

    }

    public String getCatname() {
        return catname;
    }

    public void setCatname(String catname) {
        this.catname = catname;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
