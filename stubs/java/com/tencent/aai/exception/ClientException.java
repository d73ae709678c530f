// Stand-in for Tencent ASR's client-side error.
package com.tencent.aai.exception;

public class ClientException extends Exception {
}
