/*
 * Marks presenter types for BaseActivity's type parameter; it declares no methods.
 */
package com.dravevel.base;

public interface IBasePresenter {
}
