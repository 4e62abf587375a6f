package com.yandex.metrica;

/** Stand-in for AppMetrica's ad type (AppMetrica is not served here): the constant the app names. */
public enum AdType {
    BANNER
}
