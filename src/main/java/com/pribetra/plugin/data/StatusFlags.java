package com.pribetra.plugin.data;

// The context a BillQuery carries; its callers read no member of it
public final class StatusFlags {
}
