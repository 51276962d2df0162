/*
 * Subcategory record with an id, name, image and language list.
 */
package com.velridor.beautytips.pojo;

import java.util.ArrayList;

public class SubCat {
	public String id;
	public String subcategory_name;
	public String image;
	public ArrayList<Language> language;

	public SubCat(){
		super();
	}

}
