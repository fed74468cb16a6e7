// Stand-in for Kotlin's Function1: a callback with one argument.
package functions;

public interface OneArg {
   Object invoke(Object o);
}
