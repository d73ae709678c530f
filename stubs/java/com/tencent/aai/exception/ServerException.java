// Stand-in for Tencent ASR's server-side error.
package com.tencent.aai.exception;

public class ServerException extends Exception {
}
