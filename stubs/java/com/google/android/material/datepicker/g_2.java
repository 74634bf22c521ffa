package com.google.android.material.datepicker;

/** Stands in for the Material date picker's calendar, under its shrunk name; only its class is used. */
public class g_2 {
}
