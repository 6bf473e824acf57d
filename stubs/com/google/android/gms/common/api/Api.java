package com.google.android.gms.common.api;

/** Stand-in for Play services' Api: a token naming an API that a client asks for. */
public class Api {
}
