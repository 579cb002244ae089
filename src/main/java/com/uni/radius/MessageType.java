package com.uni.radius;

//Define different message type that may interact with SMX App
public abstract class MessageType 
{
	public static final int START = 0;
	public static final int DESTROY = 1; 
}
