/*
 * Plain data holder for one language entry, with public fields and no behaviour.
 */
package com.velridor.beautytips.pojo;

public class Language {
    public String description;
    public String language_name;
    public String name;

}
