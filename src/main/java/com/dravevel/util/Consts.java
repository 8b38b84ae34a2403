package com.dravevel.util;

public class Consts {
    public static final String EleId = "EleId";
    public static final String EleStuts = "EleStuts";
    /** appUserType of a tour guide. */
    public static final String GuidType = "guide";
}
