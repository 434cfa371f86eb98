package com.braretia.base;

/**
 * Used to pass a view or activity to all the Router interfaces in order for communication, be sure
 * to pass a class extended by base activity to ensure communication.
 */
public interface IRoutable { }
