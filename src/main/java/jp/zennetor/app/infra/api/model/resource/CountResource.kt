/*
 * Decoded response body that carries a single integer count.
 */
package jp.zennetor.app.infra.api.model.resource

data class CountResource(
  val count: Int
)
