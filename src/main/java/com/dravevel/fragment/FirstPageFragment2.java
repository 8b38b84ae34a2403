package com.dravevel.fragment;

/** The home page under its second name. */
public class FirstPageFragment2 extends FirstPageFragment {
}
