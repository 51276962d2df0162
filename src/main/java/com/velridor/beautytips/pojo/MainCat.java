/*
 * Category record holding its languages and subcategories; subcategory_name defaults to empty, not
 * null.
 */
package com.velridor.beautytips.pojo;

import java.util.ArrayList;

public class MainCat{
	public String id;
	public String category_name;
	public String image;
	public ArrayList<Language> language;
	public ArrayList<SubCat> subcat;
	public String subcategory_name="";
}
