/*
 * Wraps a list of MainCat entries; the list starts null.
 */
package com.velridor.beautytips.pojo;

import java.util.ArrayList;

public class Weather {

	public ArrayList<MainCat> mainCats;

	public Weather() {
	}
}
