/*
 * STAND-IN for the Kindle store's purchase screen: the same "not purchased" screen as the
 * MasterInAppClass stand-in, ending with RESULT_CANCELED and recording nothing.
 */
package com.vellanex.gradeelevenbiology;

public class InAppActivity extends MasterInAppClass {
}
