package jp.zennetor.app.infra.api.client

import retrofit2.HttpException

/**
 * An API call answered with a non-2xx status; the HttpException (status, body) is its cause.
 */
class ApiClientException(cause: HttpException) : RuntimeException(cause.message(), cause)
