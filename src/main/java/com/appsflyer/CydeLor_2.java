package com.appsflyer;

/** The build and feature switches. */
public class CydeLor_2 {
}
