/*
 * Marker routable type that bounds the routable parameter of BaseFragment.
 */
package com.braretia.base;

public interface IFragmentRoutable extends IRoutable {
}
