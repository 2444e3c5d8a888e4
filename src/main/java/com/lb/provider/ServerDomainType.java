package com.lb.provider;

/** The servers the app talks to. */
public enum ServerDomainType {
    API
}
