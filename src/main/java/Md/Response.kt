package Md

typealias Response = okhttp3.Response
