#!/usr/bin/env python3
"""Writes tools/pins.txt into pom.xml as dependencies, each with its own graph cut off, since the
pins are the whole graph. Maven only downloads the aars; tools/aapt.sh unpacks their classes.
Run after tools/resolve.py: python3 tools/pom.py"""
import os, re

here = os.path.dirname(os.path.abspath(__file__))
pins = [l.split(':') for l in open(os.path.join(here, 'pins.txt')).read().split() if l]
deps = []
for g, a, v, kind in pins:
    if kind == 'jar':
        deps.append('    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>'
                    '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>' % (g, a, v))
    else:
        deps.append('    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>aar</type>'
                    '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>' % (g, a, v))
pom_path = os.path.join(here, '..', 'pom.xml')
pom = open(pom_path).read()
for tag, body in (('deps', deps),):
    pom = re.sub(r'(<!-- pins:%s -->\n).*?(\s*<!-- /pins:%s -->)' % (tag, tag),
                 lambda m: m.group(1) + '\n'.join(body) + m.group(2), pom, flags=re.S)
open(pom_path, 'w').write(pom)
