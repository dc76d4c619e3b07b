package com.vellanex.gradeelevenbiology;

/**
 * One item of the half-circle strip. ScrollAdapter counts these; the text and image of each item
 * come from the application's label and image name lists.
 */
public class MyBean {
}
