/*
 * Builds two declarations with the same names and grammar, gives the second to the first as its
 * compareTo, then reads three synthesized attributes of the first. Each value is computed on its
 * first read and kept on the decorated node, so the print order is also the order of evaluation.
 */
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.StringCatter;

import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.extension.autoattr.Init;
import silver.compiler.extension.autoattr.PequalityDcl;
import silver.core.Ploc;

/**
 * Builds two equality attribute declarations, decorates the first with the second as compareTo,
 * and prints what the first computes.
 */
public class EqualityExample {
  public static void main(final String[] args) {
    // Runs the grammar's initialisation before any declaration is built or decorated.
    Init.init();
    final Ploc where = new Ploc(new StringCatter("example/Eq.sv"), 1, 0, 1, 30, 0, 30);
    final PequalityDcl first = new PequalityDcl(new StringCatter("example:compareWith"), new StringCatter("example:isSame"), new StringCatter("example"), where);
    final PequalityDcl second = new PequalityDcl(new StringCatter("example:compareWith"), new StringCatter("example:isSame"), new StringCatter("example"), where);

    // Every slot but compareTo stays null, so demanding any other inherited attribute of the first
    // finds no equation here.
    final Lazy[] inhs = new Lazy[NAttributeDclInfo.num_inh_attrs];
    // The equation ignores its context, which matters because null is passed as the parent it is
    // evaluated in.
    inhs[silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo] = context -> second.decorate(null, null, null);
    final DecoratedNode decorated = first.decorate(null, inhs, null);

    System.out.println("fullName:   " + decorated.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo));
    final Node scheme = (Node) decorated.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo);
    // getChild forces the scheme's first child before its name is read.
    System.out.println("typeScheme: " + scheme.getName() + "(" + ((Node) scheme.getChild(0)).getName() + ")");
    System.out.println("isEqual:    " + decorated.synthesized(silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo));
  }
}
