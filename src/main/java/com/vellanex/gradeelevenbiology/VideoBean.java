/*
 * One video of a chapter. It carries the order number and task id that the other kinds also have,
 * plus five address strings that MakeApp reads from the keys streaming, hd, sd, mobile and http.
 * MakeApp fills it field by field because it does not extend ItemBean.
 */
package com.vellanex.gradeelevenbiology;

/**
 * A video of a chapter: its 1-based place among the chapter's items, its task id and its URLs.
 */
public class VideoBean {
	private int orderno;
	private int taskid;
	/**
	 * Stored as read; no address is checked or parsed here.
	 */
	private String streamingvideo;
	private String hdvideo;
	private String sdvideo;
	private String mobilevideo;
	private String httpvideo;

	public int getOrderno() {
		return orderno;
	}

	public void setOrderno(int orderno) {
		this.orderno = orderno;
	}

	public int getTaskid() {
		return taskid;
	}

	public void setTaskid(int taskid) {
		this.taskid = taskid;
	}

	public String getStreamingvideo() {
		return streamingvideo;
	}

	public void setStreamingvideo(String streamingvideo) {
		this.streamingvideo = streamingvideo;
	}

	public String getHdvideo() {
		return hdvideo;
	}

	public void setHdvideo(String hdvideo) {
		this.hdvideo = hdvideo;
	}

	public String getSdvideo() {
		return sdvideo;
	}

	public void setSdvideo(String sdvideo) {
		this.sdvideo = sdvideo;
	}

	public String getMobilevideo() {
		return mobilevideo;
	}

	public void setMobilevideo(String mobilevideo) {
		this.mobilevideo = mobilevideo;
	}

	public String getHttpvideo() {
		return httpvideo;
	}

	public void setHttpvideo(String httpvideo) {
		this.httpvideo = httpvideo;
	}
}
