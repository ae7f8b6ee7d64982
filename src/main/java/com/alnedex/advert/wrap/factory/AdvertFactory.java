/*
 * Declares AdvertFactory as a public class that has no members.
 */
package com.alnedex.advert.wrap.factory;

public class AdvertFactory {
}
