/*
 * Checked error thrown when a device id source yields nothing usable, with a fixed message.
 */
package com.pribetra.plugin.exception;

public class IdNotFoundException extends Exception {

    public IdNotFoundException() {
        super("Device id not found");
    }
}
