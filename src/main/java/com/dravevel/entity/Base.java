package com.dravevel.entity;

/** An EventBus event that asks the message page to refresh. */
public class Base {
}
